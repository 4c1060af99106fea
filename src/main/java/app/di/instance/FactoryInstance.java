/*
 * Instance factory that builds a brand-new object on every get call by delegating straight to the
 * inherited create method, with no caching.
 */
package app.di.instance;

import org.koin.core.definition.BeanDefinition;
import app.di.context.ResolutionContext;

public final class FactoryInstance extends InstanceFactory {
    @Override
    public final Object get(ResolutionContext resolutionContext) {
        return create(resolutionContext);
    }

    public FactoryInstance(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }
}
