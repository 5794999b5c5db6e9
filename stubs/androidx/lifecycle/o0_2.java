package androidx.lifecycle;

/** Stand-in for lifecycle's SavedStateHandlesVM: the ViewModel a saved-state initializer creates. */
public final class o0_2 extends ViewModel {
}
