/*
 * Creates a fresh instance on every request by delegating to get.
 */
package app.di.instance

import app.lifetime.BeanDefinition

class Factory(beanDefinition: BeanDefinition) : InstanceFactory(beanDefinition) {

    override fun create(context: ResolutionContext): Any {
        return get(context)
    }

}
