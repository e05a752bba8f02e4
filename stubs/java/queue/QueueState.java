package queue;

import java.util.List;

/** Stand-in for a renamed Cast SDK internal (a media queue's data) that the app does not reach. */
public class QueueState {
    public String id;
    public String entity;
    public int queueType;
    public String name;
    public ContainerInfo containerMetadata;
    public int repeatMode;
    public List items;
    public int startIndex;
    public long startTime = -1L;
}
