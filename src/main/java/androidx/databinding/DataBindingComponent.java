package androidx.databinding;

/** What the data-binding compiler generates into the app: the (empty) binding component type. */
public interface DataBindingComponent {
}
