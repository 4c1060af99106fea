/*
 * Instance factory that hands out one stored object. get runs an ActionLambda while holding this
 * object's own lock, then returns cachedInstance and throws IllegalStateException if it is still
 * null. create calls the inherited builder only while cachedInstance is empty and otherwise
 * returns the stored object. create does not store what it builds.
 */
package app.di.instance;

import kotlin.jvm.internal.Intrinsics;
import app.workout.ui2.ActionLambda;

import org.koin.core.definition.BeanDefinition;
import app.di.context.ResolutionContext;

public final class SingleInstance extends InstanceFactory {
    public Object cachedInstance;

    @Override
    public final Object create(ResolutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.cachedInstance == null) {
            return super.create(context);
        }
        Object obj = this.cachedInstance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final Object get(ResolutionContext context) {
        ActionLambda actionLambda = new ActionLambda(this, 18, context);
        // Locking on this makes concurrent get calls run the action one at a time, before any of
        // them reads cachedInstance.
        synchronized (this) {
            actionLambda.invoke();
        }
        Object obj = this.cachedInstance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    public SingleInstance(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }
}
