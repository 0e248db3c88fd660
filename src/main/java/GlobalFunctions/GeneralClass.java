package GlobalFunctions;

/** Only declared as a field type by some screens. */
public class GeneralClass {
}
