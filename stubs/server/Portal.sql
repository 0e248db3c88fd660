-- Stands in for the insurer's agent portal data (loaded into H2 by stubs.PortalStub): one agent's
-- sign-in details, a few of the agent's policies with loan figures, and the premiums paid on them (the last
-- one nine months ago, so that it falls in the last financial year).
CREATE TABLE Agent(AgencyCode VARCHAR PRIMARY KEY, Password VARCHAR, DOB VARCHAR, Name VARCHAR, Mobile VARCHAR,
 Email VARCHAR, MPIN VARCHAR, UserKey VARCHAR);
INSERT INTO Agent VALUES('0123456A', 'Pass@123', '1980-05-12', 'R KUMAR', '9000000101', 'rkumar@mail.example', NULL, NULL);

CREATE TABLE Policy(PolicyNo VARCHAR PRIMARY KEY, AgencyCode VARCHAR, Name VARCHAR, DOB VARCHAR, DOC VARCHAR,
 PlanNo VARCHAR, PlanName VARCHAR, Term INT, PPT INT, Mode INT, Premium DECIMAL(12,2), SumAssured DECIMAL(12,2),
 Status VARCHAR, FUP VARCHAR, Maturity VARCHAR, Branch VARCHAR, LoanDate VARCHAR, LoanAmt DECIMAL(12,2),
 LoanInterest DECIMAL(12,2), InterestFrom VARCHAR, InterestTo VARCHAR);
INSERT INTO Policy VALUES('512345678', '0123456A', 'ASHA VERMA', '1985-02-01', '2015-03-28', '814', 'NEW ENDOWMENT',
 21, 21, 12, 10250.00, 200000.00, 'INFORCE', '2026-03-28', '2036-03-28', '48A', '15/06/2022', 50000.00, 2250.00,
 '2025-06-15', '2026-06-15');
INSERT INTO Policy VALUES('512345679', '0123456A', 'MOHAN DAS', '1978-11-20', '2018-07-10', '936', 'JEEVAN LABH',
 16, 10, 6, 6120.00, 300000.00, 'LAPSED', '2024-07-10', '2034-07-10', '48A', NULL, 0, 0, NULL, NULL);

CREATE TABLE Premium(PolicyNo VARCHAR, PaidDate VARCHAR, Amount DECIMAL(12,2));
INSERT INTO Premium VALUES('512345678', '2024-03-20', 10250.00), ('512345678', '2025-03-25', 10250.00),
 ('512345678', '2026-03-27', 10250.00),
 ('512345678', CAST(DATEADD(MONTH, -9, CURRENT_DATE) AS VARCHAR), 10250.00), ('512345679', '2023-07-05', 6120.00), ('512345679', '2024-01-08', 6120.00);
