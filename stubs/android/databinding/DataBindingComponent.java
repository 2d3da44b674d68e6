/*
 * Stand-in for the data binding runtime's DataBindingComponent (the runtime AAR is not served).
 * The app declares no instance binding adapters, so the component carries nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
