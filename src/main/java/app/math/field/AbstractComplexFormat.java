/*
 * Formats complex-number components as text of the form prefix, numbers joined by a separator,
 * then suffix, and parses that text back into a double array. Subclasses supply formatComplex and
 * the parse methods and build on formatArray and parseArray, which share the NumberFormat and
 * literals fixed at construction. Formatting writes the literals exactly as given. Parsing matches
 * their trimmed forms, so the default separator "; " is looked for as ";".
 */
package app.math.field;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import matherror.ParseFormatException;

import mathformat.ComplexFormats;

public abstract class AbstractComplexFormat<S extends Field2> {
  public static final String PREFIX = "{";
  
  public static final String SUFFIX = "}";
  
  public static final String SEPARATOR = "; ";
  
  public final NumberFormat format;
  
  public final String trimmedPrefix;
  
  public final String prefix;
  
  public final String trimmedSuffix;
  
  public final String suffix;
  
  public final String trimmedSeparator;
  
  public final String separator;
  
  /**
   * Uses the defaults "{", "}" and "; " with the number format from ComplexFormats; the other
   * short constructors fill in the same way.
   */
  public AbstractComplexFormat() {
    this("{", "}", "; ", ComplexFormats.getDefaultNumberFormat());
  }
  
  public AbstractComplexFormat(NumberFormat format) {
    this("{", "}", "; ", format);
  }
  
  public AbstractComplexFormat(String prefix, String suffix, String separator) {
    this(prefix, suffix, separator, ComplexFormats.getDefaultNumberFormat());
  }
  
  /**
   * Each literal is trimmed once here, so a null prefix, suffix or separator throws
   * NullPointerException at construction.
   */
  public AbstractComplexFormat(String prefix, String suffix, String separator, NumberFormat format) {
    this.prefix = prefix;
    this.suffix = suffix;
    this.separator = separator;
    this.trimmedPrefix = prefix.trim();
    this.trimmedSuffix = suffix.trim();
    this.trimmedSeparator = separator.trim();
    this.format = format;
  }
  
  public String format(ComplexNumber<S> complex) {
    // Passes a fresh buffer and a FieldPosition for field 0 to the subclass, then returns the text
    // it built.
    return formatComplex(complex, new StringBuffer(), new FieldPosition(0)).toString();
  }
  
  public abstract StringBuffer formatComplex(ComplexNumber<S> paramComplexNumber, StringBuffer paramStringBuffer, FieldPosition paramFieldPosition);
  
  public StringBuffer formatArray(StringBuffer buf, FieldPosition pos, double... value) {
    // Clears the position before anything is appended, so no index from an earlier call carries
    // over.
    pos.setBeginIndex(0);
    pos.setEndIndex(0);
    buf.append(this.prefix);
    // The separator goes only between values, so two values give prefix, first value, separator,
    // second value, suffix, and no values give just prefix and suffix.
    for (int i = 0; i < value.length; i++) {
      if (i > 0)
        buf.append(this.separator); 
      ComplexFormats.formatDouble(value[i], this.format, buf, pos);
    } 
    buf.append(this.suffix);
    return buf;
  }
  
  public static Locale[] getAvailableLocales() {
    return NumberFormat.getAvailableLocales();
  }
  
  public NumberFormat getFormat() {
    return this.format;
  }
  
  public String getPrefix() {
    return this.prefix;
  }
  
  public String getSeparator() {
    return this.separator;
  }
  
  public String getSuffix() {
    return this.suffix;
  }
  
  public abstract ComplexNumber<S> parseComplex(String source) throws ParseFormatException;
  
  public abstract ComplexNumber<S> parseComplexAt(String paramString, ParsePosition paramParsePosition);
  
  /**
   * Returns null on any mismatch. On success pos points just past the suffix.
   */
  public double[] parseArray(int nComponents, String source, ParsePosition pos) {
    double[] components = new double[nComponents];
    int initialIndex = pos.getIndex();
    ComplexFormats.skipWhitespace(source, pos);
    if (!ComplexFormats.parseLiteral(source, this.trimmedPrefix, pos))
      return null; 
    for (int i = 0; i < nComponents; i++) {
      Number value;
      ComplexFormats.skipWhitespace(source, pos);
      // The first component follows the prefix directly. Each later one must be preceded by the
      // trimmed separator.
      if (i > 0 && 
        !ComplexFormats.parseLiteral(source, this.trimmedSeparator, pos))
        return null; 
      ComplexFormats.skipWhitespace(source, pos);
      if ((value = ComplexFormats.parseNumber(source, this.format, pos)) == null) {
        // On a number that fails to parse, the index is restored to where parsing began before
        // null is returned.
        pos.setIndex(initialIndex);
        return null;
      } 
      components[i] = value.doubleValue();
    } 
    ComplexFormats.skipWhitespace(source, pos);
    if (!ComplexFormats.parseLiteral(source, this.trimmedSuffix, pos))
      return null; 
    return components;
  }
}
