/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (generated per
 * app by the data-binding compiler, served only by Google's Maven repository). No binding adapter of
 * this app is an instance method, so the component has no members; bindings take it as a type.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
