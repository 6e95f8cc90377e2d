package androidx.databinding;

/** The app's binding component (the data-binding compiler's output, written by hand): all its adapters are static. */
public interface DataBindingComponent {
}
