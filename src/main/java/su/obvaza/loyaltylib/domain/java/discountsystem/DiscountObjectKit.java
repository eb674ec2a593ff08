/*
 * Describes a kit discount object with a name, an integer maximum-use count, a separate
 * not-specified flag, a kittype string and a list of kit items. Setters fire SAVE with this kit
 * only when the value changes. Equality and hashing cover kittype, the flag, maxtimes and name,
 * and leave out kitItems, so kits whose items differ can compare equal.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;
import su.obvaza.loyaltylib.domain.java.observable.Named;

public class DiscountObjectKit extends DiscountObject implements Serializable, Named {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private enum naming the two kit kinds, by codes and by catalogs; the kittype field
	 * holds a String, not this type.
	 */
	enum KittypeEnum {
        /**
         * По кодам
         */
        CODES,

        /**
         * По каталогам
         */
        CATALOGS
    };

    /**
     * Наименование
     */
    @NotNull
    private String              name;

    /**
     * Максимальное количество применений акции
     */
    private Integer             maxtimes;

    /**
     * Не указано максимальное количество применений акции
     */
    private boolean             maxTimesNotSpecified = true;

    /**
     * Тип набора
     */
    private String              kittype;

    /**
     * Состав набора
     */
    private List<DiscountObjectKitItem> kitItems;

    /**
     * Uses a fixed placeholder as the default name and starts with an empty item list.
     */
    public DiscountObjectKit() {
        this.name = "<без названия>";
        this.kitItems = new ArrayList<DiscountObjectKitItem>();
    }

    /**
     * Keeps the given name as is, null included, and fires no event.
     */
    public DiscountObjectKit(String name) {
        this.kitItems = new ArrayList<DiscountObjectKitItem>();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!StringUtils.equals(this.name, name)) {
            this.name = name;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public List<DiscountObjectKitItem> getListKitItems() {
        return kitItems;
    }

    /**
     * List.equals compares elements in order, so a new list with the same items keeps the old
     * reference and fires nothing.
     */
    public void setListKitItems(List<DiscountObjectKitItem> kitItems) {
        if (!ObjectUtils.equals(this.kitItems, kitItems)) {
            this.kitItems = kitItems;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public Integer getMaxtimes() {
        return maxtimes;
    }

    /**
     * ObjectUtils.equals compares Integer values, so an equal value held in another object counts
     * as unchanged.
     */
    public void setMaxtimes(Integer maxtimes) {
        if (!ObjectUtils.equals(this.maxtimes, maxtimes)) {
            this.maxtimes = maxtimes;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public boolean isMaxTimesNotSpecified() {
        return maxTimesNotSpecified;
    }

    /**
     * The booleans are autoboxed for ObjectUtils.equals, which here gives the same result as
     * comparing the primitives with !=.
     */
    public void setMaxTimesNotSpecified(boolean maxTimesNotSpecified) {
        if (!ObjectUtils.equals(this.maxTimesNotSpecified, maxTimesNotSpecified)) {
            this.maxTimesNotSpecified = maxTimesNotSpecified;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public String getKittype() {
        return kittype;
    }

    /**
     * StringUtils.equals is null-safe, so changing between null and a value fires SAVE, while null
     * over null does not.
     */
    public void setKittype(String kittype) {
        if (!StringUtils.equals(kittype, this.kittype)) {
            this.kittype = kittype;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    /**
     * Puts a fixed prefix and the name inside square brackets; a null name prints as "null".
     */
    public String getNameTreeNode() {
        StringBuffer nameNode = new StringBuffer();
        nameNode.append("[Набор ").append(getName()).append("]");
        return nameNode.toString();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DiscountObjectKit [name=");
        builder.append(name);
        builder.append(", kitItems=");
        builder.append(kitItems);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Folds kittype, the flag (1231 or 1237, as in Boolean.hashCode), maxtimes and name with
     * multiplier 31, the same fields equals checks.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((kittype == null) ? 0 : kittype.hashCode());
        result = prime * result + (maxTimesNotSpecified ? 1231 : 1237);
        result = prime * result + ((maxtimes == null) ? 0 : maxtimes.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DiscountObjectKit other = (DiscountObjectKit) obj;
        if (kittype == null) {
            if (other.kittype != null)
                return false;
        } else if (!kittype.equals(other.kittype))
            return false;
        if (maxTimesNotSpecified != other.maxTimesNotSpecified)
            return false;
        if (maxtimes == null) {
            if (other.maxtimes != null)
                return false;
        } else if (!maxtimes.equals(other.maxtimes))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }
}
