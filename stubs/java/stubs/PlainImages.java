// Stand-in support: solid-colour PNG and GIF files for the Functions and Giphy stand-ins.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class PlainImages {
    private PlainImages() {
    }

    /** A colour made from a text (the same text always gives the same colour). */
    public static int colorOf(String text) {
        int h = text.hashCode();
        return ((h >> 16) & 0xff) << 16 | ((h >> 8) & 0xff) << 8 | (h & 0xff);
    }

    /** An RGB PNG of one colour (0xRRGGBB). */
    public static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /**
     * A GIF of one colour. The LZW codes stay 3 bits wide because a clear code follows every two
     * pixels, so no code table is needed.
     */
    public static byte[] gif(int width, int height, int rgb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        writeShort(out, width);
        writeShort(out, height);
        out.write(0x81); // global colour table of 4 entries
        out.write(0);
        out.write(0);
        out.write(rgb >> 16);
        out.write(rgb >> 8);
        out.write(rgb);
        out.writeBytes(new byte[9]);
        out.write(0x2c);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, width);
        writeShort(out, height);
        out.write(0);
        out.write(2); // LZW minimum code size
        int pixels = width * height;
        int[] sequence = new int[pixels + (pixels + 1) / 2 + 1];
        int k = 0;
        for (int i = 0; i < pixels; i++) {
            if (i % 2 == 0) {
                sequence[k++] = 4; // clear
            }
            sequence[k++] = 0; // colour index 0
        }
        sequence[k++] = 5; // end of information
        ByteArrayOutputStream codes = new ByteArrayOutputStream();
        int bits = 0;
        int count = 0;
        for (int i = 0; i < k; i++) {
            bits |= sequence[i] << count;
            count += 3;
            while (count >= 8) {
                codes.write(bits & 0xff);
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) {
            codes.write(bits & 0xff);
        }
        byte[] data = codes.toByteArray();
        for (int i = 0; i < data.length; i += 255) {
            int n = Math.min(255, data.length - i);
            out.write(n);
            out.write(data, i, n);
        }
        out.write(0);
        out.write(0x3b);
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }
}
