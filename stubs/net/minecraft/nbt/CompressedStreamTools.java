/* Stand-in for the host (Minecraft 1.7.10): reads and writes a gzipped root compound tag. */
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {

	/** readCompressed */
	public static NBTTagCompound func_74796_a(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(stream));
		try {
			if (in.readByte() != 10) throw new IOException("root tag must be a compound");
			in.readUTF();
			NBTTagCompound root = new NBTTagCompound();
			root.read(in);
			return root;
		} finally {
			in.close();
		}
	}

	/** writeCompressed */
	public static void func_74799_a(NBTTagCompound root, OutputStream stream) throws IOException {
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(stream));
		try {
			out.writeByte(10);
			out.writeUTF("");
			root.write(out);
		} finally {
			out.close();
		}
	}
}
