/*
 * Builds a dependency graph of providers for an AssetPackModule and exposes its root through get.
 * Each node is a factory wrapped by Providers.memoize, created in dependency order from the module
 * provider upward. Two placeholders stand in for nodes whose factories depend on nodes that take
 * the placeholder as input. They are wired to their real targets only after those nodes exist, and
 * the final delegate is a root factory that combines the module, the root value and the combined
 * graph.
 */
package splitinstall;

import com.google.android.gms.internal.ads.kl_2;
import com.google.android.gms.internal.ads.z5_2;
import collector.CollectorState;
import common.Provider;
import common.Providers;
import singletons.SingletonFactories;

public final class ComponentProvider implements Provider {

    /**
     * The target that get forwards to. It is null until assigned, either at the end of the module
     * constructor or, for a placeholder, once its real provider is built.
     */
    public Provider delegate;

    @Override
    public Object get() {
        Provider target = this.delegate;
        if (target != null) {
            return target.get();
        }
        // Reached when get is called before the delegate is assigned, for example on a placeholder
        // used too early.
        throw new IllegalStateException();
    }

    // Deferred instance; its delegate is assigned once, after the providers it depends on exist.
    public ComponentProvider() {
    }

    public ComponentProvider(AssetPackModule module) {
        ModuleProvider moduleProvider = new ModuleProvider(module);
        Provider moduleValue =
                Providers.memoize(new ModuleFactory(moduleProvider, 0));
        Provider rootValue =
                Providers.memoize(new TwoDependencyFactory(moduleProvider, moduleValue, 0));
        Provider sharedValue = Providers.memoize(shared.SharedFactories.sharedFactory);
        Provider staticValue = Providers.memoize(statics.StaticFactories.staticFactory);
        Provider combinedValue = Providers.memoize(
                new ThreeDependencyFactory(rootValue, moduleValue, staticValue, 1));
        Provider moduleCombination =
                Providers.memoize(new ThreeDependencyFactory(moduleProvider, sharedValue, combinedValue, 0));
        Provider secondModuleValue =
                Providers.memoize(new ModuleFactory(moduleProvider, 1));

        // Placeholders that break dependency cycles; each one gets its target below.
        ComponentProvider firstDeferred = new ComponentProvider();
        Provider constantValue = Providers.memoize(constants.ConstantFactories.constantFactory);
        // firstDeferred goes in while it is still empty, and a get on it before it is assigned
        // below would throw IllegalStateException.
        Provider assembledValue = Providers.memoize(
                new graph.FourDependencyFactory(rootValue, firstDeferred, sharedValue, constantValue));
        ComponentProvider secondDeferred = new ComponentProvider();
        Provider deferredPair = Providers.memoize(
                new FiveDependencyFactory(rootValue, firstDeferred, secondDeferred, sharedValue, combinedValue, 0));
        Provider rootSingle =
                Providers.memoize(new OneDependencyFactory(rootValue, 1));
        Provider rootWrapped =
                Providers.memoize(new SingleInputFactory(rootValue, 1));

        Provider rootComposite =
                Providers.memoize(new SevenDependencyFactory(rootValue, firstDeferred, assembledValue, constantValue, sharedValue, staticValue, combinedValue, 1));

        Provider rootWithDeferred = Providers.memoize(
                new TwoDependencyFactory(rootValue, firstDeferred, 1));

        Provider rootAssembled =
                Providers.memoize(new FiveDependencyFactory(rootValue, firstDeferred, assembledValue, constantValue, sharedValue, 1));

        Provider deferredWrapped = Providers.memoize(
                new SingleInputFactory(firstDeferred, 0));
        // CollectorState is used here as a factory itself, fed the assembled value, the root
        // value, the wrapped placeholder and the static value.
        Provider collectorState =
                Providers.memoize(new CollectorState(assembledValue, rootValue, deferredWrapped, staticValue, 12));


        Provider innerGraph = Providers.memoize(
                new NineDependencyFactory(assembledValue, firstDeferred, deferredPair, rootSingle, rootWrapped, rootComposite, rootWithDeferred, rootAssembled, collectorState, 1));

        Provider singletonValue = Providers.memoize(SingletonFactories.singletonFactory);
        Provider defaultValue = Providers.memoize(DefaultFactories.defaultFactory);

        Provider outerGraph = Providers.memoize(
                new NineDependencyFactory(moduleProvider, assembledValue, innerGraph, firstDeferred, sharedValue, singletonValue, constantValue, defaultValue, combinedValue, 0));

        // Enforces single assignment: a placeholder that already has a delegate aborts
        // construction with IllegalStateException.
        if (secondDeferred.delegate != null) {
            throw new IllegalStateException();
        } else {
            // secondDeferred now resolves to outerGraph, which itself takes firstDeferred, so
            // firstDeferred is still unresolved at this point.
            secondDeferred.delegate = outerGraph;
            Provider secondTarget = Providers.memoize(
                    new SevenDependencyFactory(secondModuleValue, secondDeferred, sharedValue, moduleProvider, moduleValue, constantValue, combinedValue, 0));
            Provider firstTarget = Providers.memoize(
                    new ThreeDependencyFactory(moduleProvider, moduleCombination, secondTarget, 2));
            if (firstDeferred.delegate != null) {
                throw new IllegalStateException();
            } else {
                // firstDeferred resolves to firstTarget, which reaches secondDeferred through
                // secondTarget; from here both placeholders are wired and get on them no longer
                // throws.
                firstDeferred.delegate = firstTarget;
                Provider moduleWrapped = Providers.memoize(
                        new SingleInputFactory(moduleProvider, 2));
                Provider combinedGraph = Providers.memoize(
                        new z5_2(rootValue, firstDeferred, secondDeferred, moduleWrapped, assembledValue, sharedValue, singletonValue, constantValue, staticValue, combinedValue));
                Providers.memoize(
                        new kl_2(5, combinedGraph, moduleProvider));
                Provider moduleSingle = Providers.memoize(
                        new OneDependencyFactory(moduleProvider, 0));
                // This root factory produces the value that get on this instance returns, so every
                // consumer of the component receives its output.
                this.delegate = Providers.memoize(
                        new graph.RootFactory(moduleProvider, rootValue, combinedGraph, moduleSingle));
            }
        }
    }
}
