/*
 * Immutable id and name pair with value equality and a debug string built from both fields.
 */
package app.model;

import checks.Checks;
import text.JsonUtils;

public final class CategoryModel {
    public final String id;
    public final String name;

    /**
     * Only id is null-checked.
     */
    public CategoryModel(String id, String name) {
        Checks.checkNotNull("id", id);
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryModel)) {
                return false;
            }
        CategoryModel category = (CategoryModel) other;
            if (!Checks.areEqual(this.id, category.id)) {
                return false;
            }
            if (!Checks.areEqual(this.name, category.name)) {
                return false;
            }
            return true;
        }

    /**
     * Applies the usual 31 multiplier to id and then adds name's hash, so both must be non-null.
     * For id "a" and name "b" this gives 97*31+98 = 3105, while the swapped pair gives 3135, so
     * field order matters.
     */
    @Override
    public final int hashCode() {
            int result = this.id.hashCode() * 31;
            return this.name.hashCode() + result;
        }

        @Override
    public final String toString() {
        return JsonUtils.appendClosing(new StringBuilder("CategoryModel(id=").append(this.id).append(", name="), this.name, ')');
    }
}
