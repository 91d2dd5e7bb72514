/*
 * Looks up each TYPE NAME pair by reflection on the nested class R$TYPE of the app package, then
 * prints the static field's value in hex, or every element of an int array field as a hex list. A
 * missing class or field prints a note and moves on to the next pair.
 */
import java.lang.reflect.Field;
import java.util.StringJoiner;

/**
 * Prints R.TYPE.NAME for each pair TYPE NAME on the command line, ints in hex.
 * Run against the built classes: java -cp target/classes example/ResourceId.java string app_name
 */
public class ResourceId {
    public static void main(String[] args) throws IllegalAccessException {
        // An odd count would leave the last TYPE without a NAME and overrun args at args[i + 1].
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: ResourceId TYPE NAME [TYPE NAME ...]");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 2) {
            String resource = "R." + args[i] + "." + args[i + 1];
            Field field;
            try {
                // Nested classes are loaded by their binary name with '$', and getField finds only
                // public fields.
                field = Class.forName("scanner.qr.code.barcodescannerpro.R$" + args[i]).getField(args[i + 1]);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                System.out.println(resource + ": no such resource");
                continue;
            }
            // The null receiver works because R fields are static.
            Object value = field.get(null);
            if (value instanceof int[]) {
                StringJoiner ids = new StringJoiner(", ", "{", "}");
                for (int id : (int[]) value) {
                    ids.add(hex(id));
                }
                System.out.println(resource + " = " + ids);
            } else {
                System.out.println(resource + " = " + hex((Integer) value));
            }
        }
    }

    private static String hex(int id) {
        // Pads to eight digits, so 255 prints 0x000000ff and -1 prints its two's-complement bits,
        // 0xffffffff.
        return String.format("0x%08x", id);
    }
}
