package crypto;

// The configuration a decoder decrypts with.
public interface CryptoConfig {
}
