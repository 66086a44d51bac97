/*
 * Lazily builds one shared instance on the first create call and returns that same object for
 * every later get or create.
 */
package app.di.instance

import app.lifetime.BeanDefinition

class ComponentFactory(beanDefinition: BeanDefinition) :
    InstanceFactory(beanDefinition) {

    var instance: Any? = null

    override fun get(context: ResolutionContext): Any {
        return if (instance == null) {
            super.get(context)
        } else {
            instance ?: error("Single instance created couldn't return value")
        }
    }

    override fun create(context: ResolutionContext): Any {
        // The lock keeps two threads from both seeing null and building two instances.
        synchronized(this) {
            // The single instance is only created once
            if (instance == null) {
                instance = get(context)
            }
        }
        return instance ?: error("Single instance created couldn't return value")
    }

}
