/*
 * Models a gift with five nullable fields: whether it can be cancelled, a catalog code, a minimum
 * count, a count, and whether it is given as goods. Each setter stores its value and fires a SAVE
 * property change only when the value differs, checked null-safely, while refresh always fires
 * REFRESH. The constructors assign fields directly and fire nothing. Lombok generates equals and
 * hashCode over the five fields, leaving out the base class state.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.ObjectUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

/*
*    Модель подарков
*/


@EqualsAndHashCode(callSuper = false)
public class Gift extends AbstractDiscountModel implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private Boolean canCancel;
    private Integer catalogCode;
    private Integer minCount;
    private Integer count;
    private Boolean asGoods;

    public void setCanCancel(Boolean value) {
        // ObjectUtils.equals treats two nulls as equal, so clearing a field that is already null
        // fires nothing; the same check guards each setter below.
        if (!ObjectUtils.equals(this.canCancel, value)) {
            this.canCancel = value;
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
        }       
    }

    public void setCatalogCode(Integer value) {
        if (!ObjectUtils.equals(this.catalogCode, value)) {
            this.catalogCode = value;
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
        }       
    }

    public void setMinCount(Integer value) {
       if (!ObjectUtils.equals(this.minCount, value)) {
            this.minCount = value;
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
        }        
    }

    public void setCount(Integer value) {
        if (!ObjectUtils.equals(this.count, value)) {
            this.count = value;
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
        }        
    }

    public void setAsGoods(Boolean value) {
        if (!ObjectUtils.equals(this.asGoods, value)) {
            this.asGoods = value;
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
        }        
    }

    public void refresh() {
        // Fires on every call, even with no change, passing null as the old value and this gift as
        // the new value.
        firePropertyChange(DiscountTreeTypeAction.REFRESH.toString(), null, this);        
    }

    public Boolean getCanCancel() {        
        return canCancel;
    }
    public Integer getCatalogCode() {
        return catalogCode;
    }
    public Integer getMinCount() {
        return minCount;
    }
    public Integer getCount() {
        return count;
    }
    public Boolean getAsGoods() {
        return asGoods;
    }

    /**
     * Fields are set without the setters, so building a gift this way fires no SAVE event.
     */
    public Gift(Boolean canCancel, Integer catalogCode, Integer minCount, Integer count, Boolean asGoods) {
        this.canCancel = canCancel;
        this.catalogCode = catalogCode;
        this.minCount = minCount;
        this.count = count;
        this.asGoods = asGoods;
    }

    public Gift() {

    }

}
