package rotation;

import message.GeometryMessages;

import exception.GeometryException;

/** Exception for a singularity of Cardan or Euler angles.
 */
public class GimbalLockException extends GeometryException {

    /** Serializable version Identifier. */
    private static final long serialVersionUID = -1360952845582206770L;

    /** Simple constructor.
     * @param cardanAngles set to true for Cardan angles false for Euler angles
     */
    public GimbalLockException(final boolean cardanAngles) {
        // true selects the Cardan-angle singularity message and false selects the Euler-angle one.
        super(cardanAngles ? GeometryMessages.CARDAN_ANGLES_SINGULARITY : GeometryMessages.EULER_ANGLES_SINGULARITY);
    }

}
