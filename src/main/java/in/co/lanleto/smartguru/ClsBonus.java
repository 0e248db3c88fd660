/*
 * Declares an empty public class with no fields or methods.
 */
package in.co.lanleto.smartguru;

public class ClsBonus {
}
