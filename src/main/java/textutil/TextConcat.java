/*
 * Appends an int's decimal digits to a string: concat("n", 5) gives "n5".
 */
package textutil;

public class TextConcat {

    public static String concat(String text, int value) {
        return text + value;
    }
}
