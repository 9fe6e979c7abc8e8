package androidx.databinding;

/**
 * The app's binding component (the data-binding compiler writes it into the app). No binding
 * adapter of the app is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
