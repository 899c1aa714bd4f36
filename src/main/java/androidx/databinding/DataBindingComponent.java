package androidx.databinding;

/**
 * Written by the data-binding compiler into every app that uses data binding. The app's binding
 * adapters are all static, so there is no adapter instance to hand out.
 */
public interface DataBindingComponent {
}
