/*
 * Describes a serializable field through its zero element and dimension.
 */
package app.math.field;

import java.io.Serializable;

import matherror.FieldException;

public interface Field2 extends Serializable {
  Field2 getZero() throws FieldException;
  
  int getDimension();
}
