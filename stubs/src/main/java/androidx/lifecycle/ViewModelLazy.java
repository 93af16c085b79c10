// Stands in for androidx.lifecycle.ViewModelLazy: gets the view model from the store on first read, then keeps it.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelLazy<VM extends ViewModel> implements h.d<VM> {
    private final KClass<VM> viewModelClass;
    private final h.s.b.a<? extends ViewModelStore> storeProducer;
    private final h.s.b.a<?> factoryProducer;
    private VM cached;

    public ViewModelLazy(KClass<VM> viewModelClass, h.s.b.a<? extends ViewModelStore> storeProducer, h.s.b.a<?> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public VM getValue() {
        if (cached == null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.b();
            cached = new ViewModelProvider(storeProducer.b(), factory).get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
