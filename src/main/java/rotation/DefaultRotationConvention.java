package rotation;

import app.math.field.Field2;

import plane.PlaneSpace;

import java.io.Serializable;

/** Stateless three-dimensional definition, shared as a single instance.
 */
public class DefaultRotationConvention implements Serializable, Field2 {

    /** Serializable version Identifier. */
    private static final long serialVersionUID = 6249091865814886817L;

    /** Simple constructor; the shared instance is available from {@link #getInstance()}.
     */
    public DefaultRotationConvention() {
        // nothing to do
    }

    /** Get the unique instance of the class.
     * @return unique instance of the class
     */
    public static DefaultRotationConvention getInstance() {
        // The shared instance is created only when the holder class is first used.
        return InstanceHolder.getInstance();
    }

    /** {@inheritDoc} */
    @Override
    public PlaneSpace getZero() {
        return PlaneSpace.getInstance();
    }

    /** {@inheritDoc} */
    @Override
    public int getDimension() {
        // Fixed at 3; there is no state that could change it.
        return 3;
    }

    /** Replace a deserialized instance with the shared one.
     * @return the shared instance
     */
    private Object readResolve() {
        // replace the instance by a default one
        return InstanceHolder.getInstance();
    }

    /** Holds the shared instance; there is no state at all, so all users can share it. */
    public static class InstanceHolder {
        /**
         * The public constructor can still create other instances; only deserialization is
         * redirected to this one through readResolve.
         */
        public static final DefaultRotationConvention INSTANCE = new DefaultRotationConvention();

        public static DefaultRotationConvention getInstance() {
            return INSTANCE;
        }
    }

}
