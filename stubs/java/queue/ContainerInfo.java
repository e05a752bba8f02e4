package queue;

import java.util.List;

/** Stand-in for a renamed Cast SDK internal (a queue's container metadata) that the app does not reach. */
public class ContainerInfo {
    public int containerType;
    public String title;
    public List sections;
    public List images;
    public double duration;

    public ContainerInfo(ContainerInfo other) {
        this.containerType = other.containerType;
        this.title = other.title;
        this.sections = other.sections;
        this.images = other.images;
        this.duration = other.duration;
    }
}
