/*
 * Declares the operations for a complex value tied to a field type S. Arithmetic returns another
 * ComplexNumber over the same S. Measures such as abs, norm and distances return plain doubles.
 */
package app.math.field;

import java.text.NumberFormat;

import matherror.MathException;

public interface ComplexNumber<S extends Field2> extends FieldElement<S> {
  ComplexNumber<S> add(ComplexNumber<S> paramComplexNumber);
  
  /**
   * reciprocal is the only operation here declared to throw MathException.
   */
  ComplexNumber<S> reciprocal() throws MathException;
  
  ComplexNumber<S> negate();
  
  ComplexNumber<S> multiply(double paramDouble);
  
  ComplexNumber<S> subtract(ComplexNumber<S> paramComplexNumber);
  
  ComplexNumber<S> sqrt();
  
  double dotProduct(ComplexNumber<S> paramComplexNumber);
  
  double project(ComplexNumber<S> paramComplexNumber);
  
  double abs();
  
  double norm(ComplexNumber<S> paramComplexNumber);
  
  double distanceTo(ComplexNumber<S> paramComplexNumber);
  
  double distanceSq(ComplexNumber<S> paramComplexNumber);
  
  double getReal();
  
  double getImaginary();
  
  double getImaginaryPart();
  
  boolean isInfinite();
  
  ComplexNumber<S> linearCombine(double paramDouble, ComplexNumber<S> paramComplexNumber);
  
  ComplexNumber<S> scaledCombine(double paramDouble, ComplexNumber<S> paramComplexNumber);
  
  String format(NumberFormat paramNumberFormat);
}
