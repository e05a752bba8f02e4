package nodes;

// A node of a tree, with its children.
public class TreeNode {
    public final Object value;
    public final TreeNode[] children;

    /**
     * With no children the array is empty, but it is null if null is passed explicitly; the array
     * is not copied.
     */
    public TreeNode(Object value, TreeNode... children) {
        this.value = value;
        this.children = children;
    }
}
