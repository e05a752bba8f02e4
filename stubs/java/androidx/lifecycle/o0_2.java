package androidx.lifecycle;

/**
 * Stand-in for a bundled library internal that the app does not reach: the view model that holds
 * an owner's saved-state handles (SavedStateHandlesVM, newer than the lifecycle library here).
 */
public final class o0_2 extends ViewModel {
}
