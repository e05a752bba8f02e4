package priority;

// Priorities of an upload.
public enum UploadPriority {
    /**
     * Declaration order is not the stored value; PriorityMapping gives each its int.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
