package util.ranges;

/**
 * Empty base class.
 */
public class Placeholder {

    public Placeholder() {
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public Placeholder(int i) {
    }

}
