/*
 * Holds an id and name pair whose equality and hash code depend on id alone. HashSets, HashMaps
 * and contains checks therefore treat two beans with the same id as one.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.Objects;

public class SubPosChoseBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubPosChoseBean)) {
            return false;
        }
        // name is ignored: a bean with id "3" and name "A" equals one with id "3" and name "B".
        // Two beans whose ids are both null are also equal.
        return Objects.equals(id, ((SubPosChoseBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
