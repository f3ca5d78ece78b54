// Stands in for androidx.databinding:databinding-runtime's DataBindingComponent (not served).
package androidx.databinding;

/**
 * Supplies binding adapters to a binding; the layouts here use none, so it declares no members.
 */
public interface DataBindingComponent {
}
