/*
 * Singleton DeliveryContent state, created once in the static block and shared through INSTANCE.
 */
package app.cart.state2;


public final class IdleState extends DeliveryContent{

    public final static IdleState INSTANCE;
    
    @Override
    public final String toString(){ return "Loading"; }

    @Override
    public final int hashCode(){ return 325136346; }

    /**
     * Any IdleState counts as equal, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object o){
        if (o != this) {
            return o instanceof IdleState;
        }
        return true;
    }

     static{
         IdleState instance = new IdleState();
         INSTANCE = instance;
     }
}
