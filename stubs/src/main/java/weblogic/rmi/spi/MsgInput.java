package weblogic.rmi.spi;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for the host server's API: a message being read, its objects in the order written and
 * its raw data through DataInput.
 */
public final class MsgInput extends DataInputStream {
   private final Iterator<Object> objects;

   public MsgInput(Object[] objects, byte[] data) {
      super(new ByteArrayInputStream(data));
      this.objects = Arrays.asList(objects).iterator();
   }

   public Object readObject(Class type) throws IOException, ClassNotFoundException {
      if (!objects.hasNext()) {
         throw new EOFException("no more objects in the message");
      }
      return type.cast(objects.next());
   }
}
