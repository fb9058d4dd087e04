/*
 * Fixed-length vector of doubles with the linear algebra needed for a point-location test against
 * simplex vertices. The constructor copies its argument, so later changes to the caller's array do
 * not reach components. outsideVertex builds a matrix from this point and the given vertices and
 * calls expansionDeterminant once per column. determinant uses the same recursive expansion on
 * square matrices. Length mismatches and index errors inside the expansion surface as
 * IllegalArgumentException.
 */
package app.talmevik;

import helper.ContextServiceHelper;

import strings.StringDecoder;

import app.parse.ViewHelper;

public final class DoubleVector {
  public final double[] components;

  public DoubleVector(double... doubleArray) {
    this.components = new double[doubleArray.length];
    System.arraycopy(doubleArray, 0, this.components, 0, doubleArray.length);
  }

  /**
   * Returns a new vector with this vector's components followed by other's, so (1,2) appended with
   * 3 gives (1,2,3). Neither input changes.
   */
  public final DoubleVector append2(double... other) {
    double[] combined = new double[this.components.length + other.length];
    System.arraycopy(this.components, 0, combined, 0, this.components.length);
    System.arraycopy(other, 0, combined, this.components.length, other.length);
    return new DoubleVector(combined);
  }

  public final double dot(DoubleVector other) {
    // Both vectors must have the same length, and two empty vectors give 0.
    if (this.components.length != other.components.length) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }
    double result = 0;
    for (int i = 0; i < this.components.length; i++) {
      result += this.components[i] * other.components[i];
    }
    return result;
  }

  // Uses the signs of the cofactors to locate this point relative to the given vertices
  public final DoubleVector outsideVertex(DoubleVector[] vectors) {
    // Expects one more vertex than this vector has components, for example three vertices for a
    // 2-D point.
    if (this.components.length != vectors.length - 1) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }
    // The matrix starts with a row of ones, then has one row per coordinate: this point's value
    // followed by each vertex's value. A 2-D point gives 3 rows of 4 columns.
    DoubleVector[] vectorArray = new DoubleVector[this.components.length + 1];

    int index = this.components.length + 2;

    double[] tempArray = new double[index];
    for (int i = 0; i < tempArray.length; i++) {
      tempArray[i] = 1;
    }
    vectorArray[0] = new DoubleVector(tempArray);
    // tempArray is reused for every row, which works because the constructor copies it.
    for (int i = 0; i < this.components.length; i++) {
      tempArray[0] = this.components[i];
      for (int j = 0; j < vectors.length; j++) {
        tempArray[j + 1] = vectors[j].components[i];
      }
      vectorArray[i + 1] = new DoubleVector(tempArray);
    }

    int columns = vectorArray.length + 1;
    if (columns != vectorArray[0].components.length) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }
    boolean[] isActive = new boolean[columns];
    for (int i = 0; i < isActive.length; i++) {
      isActive[i] = true;
    }

    // Each cofactor is the determinant of the square matrix left after switching off one column,
    // with signs alternating +,-,+ across the columns. The column is switched back on before the
    // next one is taken.
    double[] cofactors = new double[columns];
    int sign = 1;
    for (int i = 0; i < cofactors.length; i++) {
      try {
        isActive[i] = false;
        cofactors[i] = sign * expansionDeterminant(vectorArray, 0, isActive);
        isActive[i] = true;
        sign = -sign;
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new IllegalArgumentException(StringDecoder.decode(""));
      }
    }

    DoubleVector v = new DoubleVector(cofactors);
    // cofactors[0] comes from the matrix without the point's column, so it depends only on the
    // vertices. It serves both as the sign reference and as the scale for the zero tolerance.
    double zeroIsh = v.components[0];
    int[] indexArray = new int[vectors.length];
    for (int i = 0; i < indexArray.length; i++) {
      double val = v.components[i + 1];
      // Values within a millionth of |zeroIsh| count as zero. With zeroIsh = 2, a cofactor of
      // 0.000001 maps to 0 and -0.5 maps to -1.
      if (Math.abs(val) <= Math.abs(zeroIsh * 1e-6)) indexArray[i] = 0;
      else if (val < 0) indexArray[i] = -1;
      else indexArray[i] = 1;
    }

    // Flipping every sign when zeroIsh is negative makes the outcome independent of how the
    // vertices are ordered.
    if (zeroIsh < 0) {
      for (int i = 0; i < indexArray.length; i++) {
        indexArray[i] = -indexArray[i];
      }
    }

    // With zeroIsh exactly 0 the tolerance is also 0, so every nonzero cofactor is counted as
    // positive.
    if (zeroIsh == 0) {
      for (int i = 0; i < indexArray.length; i++) {
        indexArray[i] = Math.abs(indexArray[i]);
      }
    }

    // Returns the first vertex whose normalized sign is positive, or null when every sign is zero
    // or negative.
    for (int i = 0; i < indexArray.length; i++) {
      if (indexArray[i] > 0) {
        return vectors[i];
      }
    }
    return null;
  }

  /**
   * Only the first row's length is checked against the row count. A shorter later row ends in
   * IllegalArgumentException through the caught index error, and an empty array fails at
   * vectorCollection[0] before that check.
   */
  public static double determinant(DoubleVector[] vectorCollection) {
    if (vectorCollection.length != vectorCollection[0].components.length) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }
    boolean[] boolArray = new boolean[vectorCollection.length];
    for (int i = 0; i < boolArray.length; i++) {
      boolArray[i] = true;
    }
    try {
      return expansionDeterminant(vectorCollection, 0, boolArray);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }
  }

  // Laplace expansion along the given row, over the columns still marked active
  public static double expansionDeterminant(DoubleVector[] vectorCollection, int threshold, boolean[] isActive) {
    // threshold is the row being expanded, and once it passes the last row the empty product is 1.
    // Each active column's entry in this row is multiplied by the minor of the rows below with
    // that column off, and the signs alternate over active columns only. For [[a,b],[c,d]] this
    // gives a*d - b*c. isActive is restored before returning, so callers can reuse it. The cost
    // grows factorially with size.
    if (threshold == vectorCollection.length) return 1;

    double result = 0;
    double sign = 1;
    for (int i = 0; i < isActive.length; i++) {
      if (!isActive[i]) continue;
      isActive[i] = false;
      double value = vectorCollection[threshold].components[i];
      result += sign * value * expansionDeterminant(vectorCollection, threshold + 1, isActive);
      isActive[i] = true;
      sign = -sign;
    }
    return result;
  }

  public final String toString() {
    // An empty vector yields a fixed decoded string. Otherwise the first component follows a
    // decoded prefix, each further component follows another decoded string, and the text is
    // passed through ViewHelper.appendLocalized.
    if (components.length == 0) {return StringDecoder.decode("");}
    String text = StringDecoder.decode("") + components[0];
    for (int i = 1; i < components.length; i++) {
      text = ContextServiceHelper.builderOf(text).append(StringDecoder.decode("")).append(components[i]).toString();
    }
    return ViewHelper.appendLocalized("", ContextServiceHelper.builderOf(text));
  }

  public final boolean equals(Object object) {
    // Compares components with ==, so a NaN component never matches and 0.0 matches -0.0.
    if (!(object instanceof DoubleVector)) {return false;}
    DoubleVector v = (DoubleVector) object;
    if (components.length != v.components.length) {return false;}
    for (int i = 0; i < components.length; i++) {
      if (components[i] != v.components[i]) {return false;}
    }
    return true;
  }

  public final int hashCode() {
    int n1 = 0;
    for (double d : components) {
      long l = Double.doubleToLongBits(d);
      // Because * binds tighter than ^, each step XORs 31 * n1 with the element hash, which folds
      // the high and low halves of the bit pattern. An empty vector hashes to 0.
      n1 = 31 * n1 ^ (int) (l ^ l >> 32);
    }
    return n1;
  }
}
