/*
 * Describes a kit of items used as a discount object. It holds a name, a maximum-use count kept as
 * a string with a separate not-specified flag, three boolean options and a list of kit items.
 * Every setter fires SAVE with this kit only when the value differs, comparing booleans with !=
 * and references with ObjectUtils.equals. Equality and hashing cover the booleans, maxtimes and
 * name but not kitItems, so kits with different contents can still be equal.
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

public class DiscountKitObject extends DiscountObject implements Serializable, Named {

	private static final long serialVersionUID = 1L;

	/**
     * Наименование
     */
    @NotNull
    private String               name;

    /**
     * Максимальное количество применений акции
     */
    private String               maxtimes;

    /**
     * Не указано максимальное количество применений акции
     */
    private boolean              maxTimesNotSpecified = true;

    /**
     * Состав набора
     */
    private List<DiscountKitObjectItem> kitItems;

    /**
     * The option fields read here are declared further down the class, which Java permits inside
     * methods.
     */
    public boolean isByTmc() {
		return byTmc;
	}

	public boolean isCartesian() {
		return cartesian;
	}

	public boolean isDistributeByCheck() {
		return distributeByCheck;
	}

	/**
	 * Comparing primitives with != fires SAVE only when the value flips; setting the current value
	 * again is silent.
	 */
	public void setByTmc(boolean byTmc) {
		if (this.byTmc != byTmc) {
            this.byTmc = byTmc;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
	}

	public void setCartesian(boolean cartesian) {
		if (this.cartesian != cartesian) {
            this.cartesian = cartesian;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
	}

	public void setDistributeByCheck(boolean distributeByCheck) {
		if (this.distributeByCheck != distributeByCheck) {
            this.distributeByCheck = distributeByCheck;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
	}

    /**
     * Starts false, and together with cartesian and distributeByCheck takes part in equals and
     * hashCode.
     */
    private boolean              byTmc = false;

    private boolean               cartesian = false;

    /**
     * Has no initializer, so it defaults to false like the two fields above.
     */
    private boolean              distributeByCheck;

    /**
     * Uses a fixed placeholder as the default name and starts the item list empty, so
     * getListKitItems returns a list until someone sets it to null.
     */
    public DiscountKitObject() {
        this.name = "<без названия>";
        this.kitItems = new ArrayList<DiscountKitObjectItem>();
    }

    /**
     * Stores the given name as is, null included, and fires no SAVE.
     */
    public DiscountKitObject(String name) {
        this.kitItems = new ArrayList<DiscountKitObjectItem>();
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

    /**
     * Returns the live list, so items added through it fire no event.
     */
    public List<DiscountKitObjectItem> getListKitItems() {
        return kitItems;
    }

    /**
     * ObjectUtils.equals defers to List.equals, so a different list holding the same elements in
     * the same order fires no SAVE and the old list reference is kept.
     */
    public void setListKitItems(List<DiscountKitObjectItem> kitItems) {
        if (!ObjectUtils.equals(this.kitItems, kitItems)) {
            this.kitItems = kitItems;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public String getMaxtimes() {
        return maxtimes;
    }

    /**
     * The count is a free-form string, and nothing here checks it against maxTimesNotSpecified.
     */
    public void setMaxtimes(String maxtimes) {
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
     * Starts true, so a new kit reports no maximum until this is cleared.
     */
    public void setMaxTimesNotSpecified(boolean maxTimesNotSpecified) {
        if (this.maxTimesNotSpecified != maxTimesNotSpecified) {
            this.maxTimesNotSpecified = maxTimesNotSpecified;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    /**
     * Puts a fixed prefix and the name inside square brackets; a null name prints as "null".
     */
    public String getNameTreeNode() {
        StringBuffer nameNode = new StringBuffer();
        nameNode
            .append("[Набор с наименьшей скидкой ")
            .append(getName())
            .append("]");
        return nameNode.toString();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DiscountKitObject [name=");
        builder.append(name);
        builder.append(", kitItems=");
        builder.append(kitItems);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Each boolean adds 1231 or 1237, the values Boolean.hashCode uses. kitItems is left out,
     * which keeps hashing in step with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (byTmc ? 1231 : 1237);
        result = prime * result + (cartesian ? 1231 : 1237);
        result = prime * result + (distributeByCheck ? 1231 : 1237);
        result = prime * result + (maxTimesNotSpecified ? 1231 : 1237);
        result = prime * result + ((maxtimes == null) ? 0 : maxtimes.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Compares the booleans first, then maxtimes and name with null-safe checks; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DiscountKitObject other = (DiscountKitObject) obj;
        if (byTmc != other.byTmc)
            return false;
        if (cartesian != other.cartesian)
            return false;
        if (distributeByCheck != other.distributeByCheck)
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
