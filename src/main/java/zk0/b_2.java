/*
 * Declares an empty final class with no fields or methods.
 */
package zk0;

public final class b_2 {

}
