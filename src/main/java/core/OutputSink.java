package core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// The stream a data store writes its file through; closing it leaves the file open.
public final class OutputSink extends OutputStream {
    public final FileOutputStream fileOutputStream;

    public OutputSink(FileOutputStream fileOutputStream) {
        this.fileOutputStream = fileOutputStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileOutputStream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        // FileOutputStream.flush does not force the data to storage. That takes getFD().sync().
        fileOutputStream.flush();
    }

    /**
     * Does nothing, so closing a stream that wraps this one leaves fileOutputStream open for its
     * owner.
     */
    @Override
    public void close() {
    }
}
