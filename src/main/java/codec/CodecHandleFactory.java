package codec;

import java.io.IOException;

// Creates, configures and starts a codec.
public interface CodecHandleFactory {
    /**
     * The returned codec is already started; creation failures surface as IOException.
     */
    CodecHandle createHandle(CodecConfig config) throws IOException;
}
