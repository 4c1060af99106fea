package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface for every app
 * that uses data binding, with one getter per class holding instance binding adapters; the app
 * has none, so it is empty. ViewDataBinding's constructors name it.
 */
public interface DataBindingComponent {
}
