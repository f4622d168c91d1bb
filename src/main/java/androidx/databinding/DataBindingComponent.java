package androidx.databinding;

/**
 * Holds instances of non-static binding adapters. Every adapter in the sources is a static
 * function, so there is nothing to hold.
 */
public interface DataBindingComponent {
}
