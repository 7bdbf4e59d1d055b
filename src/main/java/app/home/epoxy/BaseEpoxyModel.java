/*
 * Abstract Epoxy group model with no members of its own, marked with EpoxyModelClass.
 */
package app.home.epoxy;

@com.airbnb.epoxy.EpoxyModelClass
public abstract class BaseEpoxyModel extends com.airbnb.epoxy.GroupModel {
}
