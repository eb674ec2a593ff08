/*
 * Models one node of a campaign tree: a named, versioned, prioritised group that owns nested
 * groups and discount campaigns, plus an interaction mode string. Adding a child first makes this
 * group the child's parent, then appends the child and fires ADD with it. Deleting removes the
 * first equal element and fires REMOVE with the argument even if nothing was removed. Scalar
 * setters fire SAVE only on a real change, while setSubGroups and setVersion assign without an
 * event; equals and hashCode rest on name alone.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;
import su.obvaza.loyaltylib.domain.java.observable.Named;

public class DiscountCampaignGroup extends AbstractDiscountModel implements Serializable, Named {

	private static final long serialVersionUID = 1L;

	/**
     * Версия группы
     */
    private String version;

    /**
     * Имя
     */
    @NotNull
    private String name;

    /**
     * Приоритет
     */
    private Integer priority;

    /**
     * Вложенные группы
     */
    private List<DiscountCampaignGroup> subGroups = new ArrayList<>();

    /**
     * Вложенные акции
     */
    private List<DiscountCampaign> discountCampaigns = new ArrayList<>();

    /**
     * Взаимодействие в группе акций
     */
    private String campaignInteraction;

    /**
     * The only constructor: name stays null until setName, interaction starts as "all", and both
     * child lists start empty.
     */
    public DiscountCampaignGroup(String version) {
        this.version = version;
        this.campaignInteraction = "all";
    }

    /**
     * Returns the live list, so changes made through it skip parent wiring and ADD or REMOVE
     * events.
     */
    public List<DiscountCampaignGroup> getSubGroups() {
        return subGroups;
    }

    /**
     * Replaces the list reference without firing an event or setting the parent of the new
     * children.
     */
    public void setSubGroups(List<DiscountCampaignGroup> subGroups) {
        this.subGroups = subGroups;
    }

    public String getCampaignInteraction() {
        return campaignInteraction;
    }

    /**
     * StringUtils.equals treats two nulls as equal, so setting null over null fires nothing.
     */
    public void setCampaignInteraction(String groupInteraction) {
        if (!StringUtils.equals(groupInteraction, this.campaignInteraction)) {
            this.campaignInteraction = groupInteraction;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }

    }

    public List<DiscountCampaign> getDiscountCampaigns() {
        return discountCampaigns;
    }

    /**
     * The parent is set before the ADD event fires, so the child is already attached when the
     * event goes out; List.add does not reject duplicates, so adding the same group twice stores
     * it twice.
     */
    public void addSubGroup(DiscountCampaignGroup subGroup) {
        subGroup.setParent(this);
        this.subGroups.add(subGroup);
        // Event add
        firePropertyChange(DiscountTreeTypeAction.ADD.toString(), null, subGroup);
    }

    public void addDiscountCampaign(DiscountCampaign discountCampaign) {
        discountCampaign.setParent(this);
        this.discountCampaigns.add(discountCampaign);
        // Event add
        firePropertyChange(DiscountTreeTypeAction.ADD.toString(), null, discountCampaign);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!StringUtils.equals(name, this.name)) {
            this.name = name;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    /**
     * List.remove drops only the first element that equals the argument, and group equality is by
     * name, so another group with the same name can be the one removed; REMOVE fires either way.
     */
    public void deleteGroup(DiscountCampaignGroup deletedElement) {
        this.subGroups.remove(deletedElement);
        // Event remove
        firePropertyChange(DiscountTreeTypeAction.REMOVE.toString(), null, deletedElement);
    }

    /**
     * Removal relies on DiscountCampaign.equals, and the event fires whether or not a match was
     * found; the campaign's parent is not touched.
     */
    public void deleteDiscountCampaign(DiscountCampaign deletedElement) {
        this.discountCampaigns.remove(deletedElement);
        // Event remove
        firePropertyChange(DiscountTreeTypeAction.REMOVE.toString(), null, deletedElement);
    }

    public void refresh() {
        // Event refresh
        firePropertyChange(DiscountTreeTypeAction.REFRESH.toString(), null, this);
    }

    /**
     * A null name yields "[null]", since string concatenation renders null that way.
     */
    public String getNameTreeNode() {
        return "[" + name + "]";
    }

    /**
     * Appends both child lists, whose own toString calls walk the whole subtree.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DiscountCampaignGroup [version=");
        builder.append(version);
        builder.append(", name=");
        builder.append(name);
        builder.append(", subGroups=");
        builder.append(subGroups);
        builder.append(", discountCampaigns=");
        builder.append(discountCampaigns);
        builder.append(", campaignInteraction=");
        builder.append(campaignInteraction);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Hashes name only, matching equals, so groups with the same name hash alike regardless of
     * version, priority or children.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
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
        DiscountCampaignGroup other = (DiscountCampaignGroup) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    public void setPriority(Integer priority) {
        if (!ObjectUtils.equals(this.priority, priority)) {
            this.priority = priority;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public Integer getPriority() {
        return priority;
    }
}
