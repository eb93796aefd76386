// Stand-in for androidx.databinding's DataBindingComponent: the holder of binding-adapter instances
// that the data binding compiler generates; this app's layouts use none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
