/*
 * Holds a calculated discount rate as two strings: the calculation value and a result type. It
 * renders them as a tree-node label in which four known type codes are translated into Russian.
 * Both setters act only on a real change. The value setter passes the new value on to the base
 * class, and the type setter fires a SAVE property change with this object as the new value.
 * Equality and hash code use both strings and nothing from the base class.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class DiscountRateCalculate extends DiscountRate implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as text, because setDiscountValue stores the string form of the value; for example, an
	 * Integer 5 is held as "5".
	 */
	private String calculate;
	private String type;
	
	public DiscountRateCalculate() {
		super();
		calculate = null;
		type = "percent";
	}
	public DiscountRateCalculate(String calculate, String type) {
		this.calculate = calculate;
		this.type = type;
	}
	@Override
	public String getDiscountValue() {
		return calculate;
	}
	@Override
	public void setDiscountValue(Object value) {
		// A null value clears the calculation to null, not to the text "null".
		if (!StringUtils.equals(calculate, Objects.toString(value, null))) {
			calculate = Objects.toString(value, null);
			super.setDiscountValue(value);
		}
	}
	@Override
	public String getNameTreeNode() {
		// For example, type "sum" and value "10" give "[Расчетная (результат: сумма
		// скидки),'10']".
		return "[Расчетная (результат: "+ getDiscountRateTypeName() +"),'" + getDiscountValue() + "']";
	}
	public String getDiscountRateTypeName() {
		// A null type, which the two-argument constructor allows, matches no case and is returned.
		switch (StringUtils.defaultString(type)) {
		case "percent" : return "процент скидки";
		case "sum" : return "сумма скидки";
		case "index" : return "индексная цена";
		case "price" : return "фикс. цена";
		}
		// Any other code, such as "fixed", is returned unchanged as its own label.
		return type;
	}
	
	
	public String getDiscountRateType() {
		return type;
	}
	@Override
	public void setDiscountRateType(String value) {
		// ObjectUtils.equals treats two nulls as equal, so setting null over null fires no event.
		if (!ObjectUtils.equals(this.type, value)) {
			this.type = value;
			firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
		}
	}
	@Override
	public String toString() {
		return "DiscountRateCalculate [calculate=" + calculate + ", type=" + type + "]";
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((calculate == null) ? 0 : calculate.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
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
		DiscountRateCalculate other = (DiscountRateCalculate) obj;
		if (calculate == null) {
			if (other.calculate != null)
				return false;
		} else if (!calculate.equals(other.calculate))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}
	
}
