package com.bradatix.plans;

/**
 * Meta data of a plans file: the class the plans were written from and its format version.
 */
public class PlansMeta {
	private String plansClass;
	private String version;

	public PlansMeta() {
	}

	/**
	 * Sharing the strings is enough, because they cannot change. A null meta throws
	 * NullPointerException here, and PlansProcessor's copy passes the plans' meta to this
	 * constructor.
	 */
	public PlansMeta(PlansMeta meta) {
		setPlansClass(meta.getPlansClass());
		setVersion(meta.getVersion());
	}

	public String getPlansClass() {
		return plansClass;
	}

	public void setPlansClass(String plansClass) {
		this.plansClass = plansClass;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "PlansMeta [plansClass=" + plansClass + ", version=" + version + "]";
	}
}
