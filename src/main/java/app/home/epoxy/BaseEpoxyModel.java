package app.home.epoxy;

/**
 * Abstract base with no members of its own.
 */
@com.airbnb.epoxy.f0_2
public abstract class BaseEpoxyModel extends com.airbnb.epoxy.v0_2 {
}
