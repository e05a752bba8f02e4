package model;

import java.util.ArrayList;
import java.util.List;

// One bucket of records.
public final class Bucket {
    /**
     * Final and never null; callers add records to it directly.
     */
    public final List<Record> records = new ArrayList<>();
}
