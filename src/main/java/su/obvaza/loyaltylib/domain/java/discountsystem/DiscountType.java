package su.obvaza.loyaltylib.domain.java.discountsystem;

/**
 * The kinds of discount: percent, sum, calculated and kit.
 */
public enum DiscountType {
	
	// Процент, сумма, расчетная, набор
	
	PERCENT, 	// Процент
	SUMM,		// Сумма
	CALCULATE,	// Расчетная
	KIT		    // Набор

}
