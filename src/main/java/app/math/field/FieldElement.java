/*
 * Serializable element of field S: zero test, distance, owning field.
 */
package app.math.field;

import java.io.Serializable;

public interface FieldElement<S extends Field2> extends Serializable {
  boolean isZero();
  
  double distance(FieldElement<S> paramFieldElement);
  
  Field2 getField();
}
