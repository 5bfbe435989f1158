package weblogic.rmi.spi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host server's API: a message being written. Objects are kept by reference, as
 * the stand-in calls within one process; primitives go through DataOutput as raw data.
 */
public final class MsgOutput extends DataOutputStream {
   private final List<Object> objects = new ArrayList<>();

   public MsgOutput() {
      super(new ByteArrayOutputStream());
   }

   public void writeObject(Object object, Class type) throws IOException {
      objects.add(object);
   }

   /** The message as written, to be read back in the same order. */
   public MsgInput toInput() {
      return new MsgInput(objects.toArray(), ((ByteArrayOutputStream)out).toByteArray());
   }
}
