/*
 * Abstract Epoxy group model base, marked for Epoxy model generation, with no members of its own.
 */
package app.home.epoxy;

@com.airbnb.epoxy.EpoxyModelClass()
public abstract class AbstractModelBase extends com.airbnb.epoxy.GroupModel {

}
