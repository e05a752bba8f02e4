package review;

/** Play Core's install manager as the install-request helper holds it (no members are called). */
public class InstallManager {
}
